/*
 * Feeds GetContactsInfo a fake contacts provider and checks the customer entries it builds. The
 * provider serves the data table for any URI and serves phone rows for paths ending "/phones",
 * picking rows by the selection text. One named contact has two mobiles written in different forms
 * and a landline; a second contact has only a phone row and no name. The expected result is one
 * entry per mobile of the named contact, each carrying the contact's name and company.
 */
package com.business.opportunities.Util;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.business.opportunities.entity.MyContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Customers from the address book: one entry per mobile number of each named contact. */
@RunWith(RobolectricTestRunner.class)
public class ContactsImportTest {

    /** The device's contacts: 张三 of a company with two mobiles and a landline; an unnamed contact. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Phone queries are told apart by path and answered by the selection; every other URI
            // gets the data rows below.
            if (uri.getPath().endsWith("/phones")) {
                MatrixCursor phones = new MatrixCursor(new String[]{"data1"});
                if ("raw_contact_id=1".equals(selection)) {
                    // Written with country code, spaces and dashes; the test expects it as the
                    // bare 13800000000.
                    phones.addRow(new Object[]{"+86 138-0000-0000"});
                    phones.addRow(new Object[]{"13900001111"});
                    // A landline number is expected to produce no entry.
                    phones.addRow(new Object[]{"010-12345678"});
                } else {
                    // Any selection other than contact 1 gets this mobile, yet no entry for it is
                    // expected.
                    phones.addRow(new Object[]{"13700002222"});
                }
                return phones;
            }
            // The columns follow the contacts data table: raw contact id, mimetype, then the
            // generic data1 to data5 fields.
            MatrixCursor data = new MatrixCursor(new String[]{"raw_contact_id", "mimetype", "data1", "data2", "data3", "data4", "data5"});
            data.addRow(new Object[]{1, "vnd.android.cursor.item/name", "张三", "三", "张", null, null});
            data.addRow(new Object[]{1, "vnd.android.cursor.item/organization", "某某科技", 0, null, "经理", "销售部"});
            // Contact 2 has a phone row but no name row, which is the case the single test expects
            // to be skipped.
            data.addRow(new Object[]{2, "vnd.android.cursor.item/phone_v2", "13700002222", 2, null, null, null});
            return data;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void eachMobileOfANamedContactBecomesOneEntry() throws Exception {
        // Registers the provider under the contacts authority, so the app's queries reach it.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        List<MyContacts> contacts = new GetContactsInfo(RuntimeEnvironment.getApplication()).getContactInfo();
        // Two entries are expected, in the order the phones were listed: the landline and the
        // unnamed contact both give none.
        assertEquals(2, contacts.size());
        assertEquals("13800000000", contacts.get(0).getMobile());
        assertEquals("13900001111", contacts.get(1).getMobile());
        for (MyContacts contact : contacts) {
            assertEquals("张三", contact.getName());
            assertEquals("某某科技", contact.getCompany());
        }
    }
}
