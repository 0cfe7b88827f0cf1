/*
 * Empty class whose only distinguishing trait is its own type.
 */
package com.garsatec.tzj.bean;

public class CollectionStaticUpdateEvent {
}
