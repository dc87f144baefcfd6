package p2;

/**
 * Marker interface that VarargFunc extends; it declares no members.
 */
public interface o_2 {
}
