/*
 * Interface that takes a q_2 list of records and returns an x1.i_2 for it.
 */
package i1;

public interface s_2 {
    x1.i_2 b(q_2 list);
}
