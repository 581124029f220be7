// Facade for org.ocpsoft.prettytime.PrettyTime under the name the first commit's MediaUtils
// calls: d is format(Date).
package id;

import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public final class c_2 extends PrettyTime {
    public String d(Date date) {
        return format(date);
    }
}
