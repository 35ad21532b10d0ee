/*
 * Empty Serializable type: with no fields, an instance conveys only its class.
 */
package com.business.opportunities.employees.entity.ws;

import java.io.Serializable;

public class CloseSingleMic implements Serializable {
}
