/*
 * Has no fields or methods; it only declares a Serializable type.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class AudioCommentOneEntity implements Serializable {
}
