package androidx.databinding.library.baseAdapters;

/**
 * Variable ids of the base adapters library: only _all.
 */
public class BR {
  public static final int _all = 0;
}
