package d.a.e;

/**
 * Stand-in: an empty type for the outside library class that the first commit's interface d_2
 * returns. Nothing calls a member of it.
 */
public class c_2 {
}
