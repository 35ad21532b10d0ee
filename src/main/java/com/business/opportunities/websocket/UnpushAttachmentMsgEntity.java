package com.business.opportunities.websocket;

import java.io.Serializable;

/** The "unpushattachment" frame of the course socket: the teacher takes the shown attachment back. */
public class UnpushAttachmentMsgEntity implements Serializable {
}
