/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class RegisterVerifyCodeEntity implements Serializable {
}
