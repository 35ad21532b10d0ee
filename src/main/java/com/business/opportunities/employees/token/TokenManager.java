/*
 * Declares an empty TokenManager class with no fields or methods.
 */
package com.business.opportunities.employees.token;

public class TokenManager {
}
