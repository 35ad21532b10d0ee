/*
 * Empty class with no fields or methods.
 */
package com.business.opportunities;

public class DataBindingInfo {
}
