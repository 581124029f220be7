package collections;

public final class i_2 implements l_2 {
    public final r6.j_2<String> a;

    public i_2(r6.j_2<String> result) {
        this.a = result;
    }

    @Override
    public final boolean a(z9.a_2 response) {
        // Only status values 3, 4 and 5 pass response.b to the result and count as handled.
        if (response.f() != 3) {
            if (response.f() != 4) {
                if (response.f() != 5) {
                    return false;
                }
            }
        }
        a.d(response.b);
        return true;
    }

    @Override
    public final boolean b(Exception exc) {
        // Exceptions are never handled here.
        return false;
    }
}
