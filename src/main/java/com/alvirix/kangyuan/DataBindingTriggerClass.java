/*
 * Empty class with no fields, methods or constructors of its own.
 */
package com.alvirix.kangyuan;

public class DataBindingTriggerClass {
}
