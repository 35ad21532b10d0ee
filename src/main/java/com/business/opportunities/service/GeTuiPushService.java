package com.business.opportunities.service;

import com.igexin.sdk.PushService;

/**
 * 个推消息推送服务
 */

public class GeTuiPushService extends PushService {
}
