// Stand-in for the unserved AndroidAutoSize (me.jessyan.autosize): only the members this app calls; the
// marker interface for activities that opt out of size adaptation (no adaptation happens here anyway).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
