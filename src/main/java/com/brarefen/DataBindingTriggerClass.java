/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.brarefen;

public class DataBindingTriggerClass {
}
