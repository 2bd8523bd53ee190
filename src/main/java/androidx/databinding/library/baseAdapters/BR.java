package androidx.databinding.library.baseAdapters;

/**
 * Data-binding field ids of the adapters library; generated at build time, so written here.
 */
public class BR {
  public static final int _all = 0;
}
