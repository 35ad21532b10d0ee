/*
 * A FileProvider subclass that adds no behavior beyond its parent.
 */
package com.business.opportunities.employees;

import androidx.core.content.FileProvider;

public class UploadFileProvider extends FileProvider {
    public UploadFileProvider() {
        super();
    }
}
