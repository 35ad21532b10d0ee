package com.business.opportunities.employees.ui.activity;

/**
 * The school search under its earlier name: {@link NewChangeSchoolActivity} searches the schools
 * of the login and enters the one chosen, with the same views.
 */
public class SchoolSearchActivity extends NewChangeSchoolActivity {
}
