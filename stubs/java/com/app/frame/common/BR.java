// Stand-in for the BR class the databinding compiler generates for module com.app.frame.common:
// ids of the bindable variables.
package com.app.frame.common;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
