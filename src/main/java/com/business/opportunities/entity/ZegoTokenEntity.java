/*
 * Declares a serializable type with no members, so an instance carries no data.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class ZegoTokenEntity implements Serializable {
}
