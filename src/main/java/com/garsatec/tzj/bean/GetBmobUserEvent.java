/*
 * An empty class with no fields or methods, so its type is its only content.
 */
package com.garsatec.tzj.bean;

public class GetBmobUserEvent {
}
