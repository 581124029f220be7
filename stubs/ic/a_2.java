// Facade for kotlin's KMappedMarker (the marker of a Kotlin read-only collection type) under the
// name the first commit's xb.b_2 implements.
package ic;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface a_2 extends KMappedMarker {
}
