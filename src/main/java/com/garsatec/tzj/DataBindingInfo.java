/*
 * An empty class with no fields or methods.
 */
package com.garsatec.tzj;

public class DataBindingInfo {

}
