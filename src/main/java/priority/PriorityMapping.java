package priority;

import android.util.SparseArray;

import util.StringBuilderUtil;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {

    /**
     * Each Priority must map to a distinct value, or the reverse SparseArray keeps only one of
     * them.
     */
    public static final HashMap<Priority, Integer> valueByPriority;
    static {
        valueByPriority = new HashMap<>();
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
    }

    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
    static {
        // Static blocks run in source order, so valueByPriority is already filled. HashMap order
        // is arbitrary, but SparseArray.append still accepts keys that arrive out of order.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    /**
     * A null or unmapped priority throws IllegalStateException.
     */
    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    /**
     * Only 0, 1 and 2 resolve; any other value throws IllegalArgumentException.
     */
    public static Priority fromValue(int priorityValue) {
        Priority priority = priorityByValue.get(priorityValue);
        if (priority == null) {
            throw new IllegalArgumentException(StringBuilderUtil.concat("Unknown Priority for value ", priorityValue));
        }
        return priority;
    }
}
