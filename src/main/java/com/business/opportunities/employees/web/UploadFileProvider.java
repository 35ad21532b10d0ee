/*
 * Empty subclass; all content-URI behaviour comes from androidx FileProvider.
 */
package com.business.opportunities.employees.web;

import androidx.core.content.FileProvider;

public class UploadFileProvider extends FileProvider {
}
