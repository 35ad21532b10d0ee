package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class MoveFileRequest implements Serializable {
    public List<String> directoryIds;
    public List<String> fileIds;
    public int targetDirectoryId;
}
