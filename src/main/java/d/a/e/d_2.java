/*
 * Declares interface d_2 with one method l returning c_2.
 */
package d.a.e;

public interface d_2 {

    c_2 l();
}
