package com.business.opportunities.eventbus;

/** Posted when the counts of new shares, visitors or orders may have changed: the marketing tabs fetch them again. */
public class EventMarketShareCount {
}
