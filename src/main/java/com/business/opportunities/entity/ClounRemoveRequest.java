/*
 * Public-field request carrying directory IDs, file IDs and a business-type string; nothing here
 * checks which list matches busType.
 */
package com.business.opportunities.entity;

import java.util.List;

public class ClounRemoveRequest {
    /**
     * 课程资源ID列表，转入类型为CouPgRe
     */
    public List<String> directoryIds;
    /**
     * 课件ID列表，转入类型为CourWar
     */
    public List<String> fileIds;
    /**
     * 业务类型：
     * (自建资源：OpportunityRe，团队资源：TeamRe，通用资源：GeneraRe，录播资源：CourWar，回放资源：BacRe)
     */
    public String busType;

}
