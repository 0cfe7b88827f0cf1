/*
 * Holds integer ids for data-binding variables, here _all and context.
 */
package com.garsatec.tzj;

public class BR {
  public static final int _all = 0;

  public static final int context = 1;
}
