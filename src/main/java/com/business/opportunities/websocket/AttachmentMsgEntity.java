package com.business.opportunities.websocket;

import java.io.Serializable;

/** The "pushattachment" frame of the course socket: the teacher shows an attachment (its id, name and address). */
public class AttachmentMsgEntity implements Serializable {
}
