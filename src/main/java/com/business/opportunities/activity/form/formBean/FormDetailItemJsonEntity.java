/*
 * Declares an empty class; it has no fields or methods and carries no data.
 */
package com.business.opportunities.activity.form.formBean;

public class FormDetailItemJsonEntity {
}
