/*
 * A serializable type with no fields or methods.
 */
package com.business.opportunities.employees.websocket.entity;

import java.io.Serializable;

public class AttachmentMsgEntity implements Serializable {
}
