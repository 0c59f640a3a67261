/*
 * Declares an empty class with no fields or methods.
 */
package com.synoza.billing;

public class Billing {}
