/*
 * Declares no fields or methods; instances carry only their type and are serializable.
 */
package com.business.opportunities.employees.websocket.entity;

import java.io.Serializable;

public class CourseNoMsgEntity implements Serializable {

}
