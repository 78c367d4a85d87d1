package app.launcher;

/** ProductsUpdate. */
public class ProductsUpdate {
}
