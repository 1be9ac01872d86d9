/*
 * Static helpers for equality, hashing and toString. a compares two values safely when either is
 * null, b hashes a varargs array, and c starts an a_2 builder that collects name=value pairs and
 * prints them as SimpleName{name=value, ...}.
 */
package i1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class m_2 {
    public static boolean a(Object a, Object b) {
        // Two nulls are equal, a null first argument never equals a non-null second, and equals is
        // never called on null.
        return a == b || (a != null && a.equals(b));
    }

    public static int b(Object... objects) {
        return Arrays.hashCode(objects);
    }

    public static a_2 c(Object object) {
        return new a_2(object, null);
    }

    public static final class a_2 {
        private final Object b;
        private final List a;

        a_2(Object object, O_2 ignored) {
            this.b = n_2.h(object);
            this.a = new ArrayList();
        }

        public a_2 a(String name, Object value) {
            String valueOf = String.valueOf(n_2.h(name));
            // Only the name goes through n_2.h; String.valueOf turns a null value into the text
            // null, so null values are printed rather than rejected.
            String valueOf2 = String.valueOf(value);
            // The capacity is sized exactly for name, "=" and value; e.g. name "id" and value 7
            // give "id=7", four characters.
            StringBuilder sb = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
            sb.append(valueOf);
            sb.append("=");
            sb.append(valueOf2);
            this.a.add(sb.toString());
            return this;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.b.getClass().getSimpleName());
            sb.append('{');
            int size = this.a.size();
            // Separators go only between entries, so pairs a=1 and b=2 print Foo{a=1, b=2}, and no
            // pairs print Foo{}.
            for (int i = 0; i < size; i++) {
                sb.append((String) this.a.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}
