/*
 * Reads the device contacts and returns one MyContacts entry per usable mobile number.
 * getContactInfo walks the contacts data table and builds one JSON object per raw contact with its
 * phone numbers, name and organization. It then turns each object into a MyContacts through Gson.
 * Each phone number is stripped of the country code, dashes and spaces, and if
 * RegexUtils.isMobileSimple accepts it, a clone of the bean carrying that number is added to the
 * result. The fields only hold working state of the latest call.
 */
package com.business.opportunities.Util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.business.opportunities.entity.MyContacts;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GetContactsInfo {

    private Context context;
    private JSONObject contactData;
    private JSONObject jsonObject;
    private List<MyContacts> list;
    /**
     * Column indexes looked up again on each row; which meaning a data column has depends on the
     * row's mimetype.
     */
    private int mFirstNameIndex, mLastNameIndex, mCompanyIndex, mMiddleNameIndex, mJobTitleIndex;
    Gson mGson = new Gson();

    public GetContactsInfo(Context context) {
        this.context = context;
    }

    public List<MyContacts> getContactInfo() throws JSONException {
        list = new ArrayList<>();
        contactData = new JSONObject();
        int i = 0;
        Uri uri = ContactsContract.Data.CONTENT_URI;
        // Sorting by raw_contact_id keeps all rows of one raw contact together, which the id
        // comparison below needs in order to start exactly one JSON object per raw contact.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, "raw_contact_id");
        int id = -1;
        try {
            while (cursor.moveToNext()) {
                int contactId = cursor.getInt(cursor.getColumnIndex("raw_contact_id"));
                mFirstNameIndex = cursor.getColumnIndex("data3");
                mMiddleNameIndex = cursor.getColumnIndex("data5");
                mLastNameIndex = cursor.getColumnIndex("data2");
                mCompanyIndex = cursor.getColumnIndex("data1");
                mJobTitleIndex = cursor.getColumnIndex("data4");
                if (id != contactId) {
                    jsonObject = new JSONObject();
                    // Objects are stored under keys "contact0", "contact1" and so on, in the order
                    // raw contacts first appear.
                    contactData.put("contact" + i, jsonObject);
                    jsonObject.put("contactId", contactId);
                    i++;
                    // The query filters by raw_contact_id, so only this raw contact's phones are
                    // found.
                    Cursor cp = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, "raw_contact_id=" + contactId, null, null);
                    List<String> phones = new ArrayList<>();
                    if (null != cp && cp.moveToFirst()) {
                        do {
                            String usernumber = cp.getString(0);
                            phones.add(usernumber);
                        } while (cp.moveToNext());
                    }
                    jsonObject.put("phoneList", phones);
                    if (cp != null) {
                        cp.close();
                    }
                    id = contactId;
                }
                String mimeType = cursor.getString(cursor.getColumnIndex("mimetype"));
                // In name rows the contacts contract puts the given name in data2, the family name
                // in data3 and the middle name in data5; here they are stored as lastname,
                // firstName and middleName.
                if ("vnd.android.cursor.item/name".equals(mimeType)) {
                    String firstName = cursor.getString(mFirstNameIndex);
                    jsonObject.put("firstName", firstName);
                    String middleName = cursor.getString(mMiddleNameIndex);
                    jsonObject.put("middleName", middleName);
                    String lastName = cursor.getString(mLastNameIndex);
                    jsonObject.put("lastname", lastName);
                }
                if ("vnd.android.cursor.item/organization".equals(mimeType)) {
                    int mCompanyType = cursor.getInt(cursor.getColumnIndex("data2"));
                    // Type 0 is the contract's custom type, so organizations of the built-in types
                    // are not read; for kept rows data1 is the company, data4 the title and data5
                    // the department.
                    if (mCompanyType == 0) {
                        String company = cursor.getString(mCompanyIndex);
                        jsonObject.put("company", company);
                        String jobTitle = cursor.getString(mJobTitleIndex);
                        jsonObject.put("jobTitle", jobTitle);
                        String department = cursor.getString(cursor.getColumnIndex("data5"));
                        jsonObject.put("department", department);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }
        for (Iterator itr = contactData.keys(); itr.hasNext(); ) {
            final String key = (String) itr.next();
            final JSONObject jsonObject = (JSONObject) contactData.get(key);
            MyContacts contactsBean = mGson.fromJson(jsonObject.toString(), MyContacts.class);
            // phoneList holds the Java list put in above, which the instanceof check relies on.
            Object phones = jsonObject.get("phoneList");
            // A contact is skipped entirely when its bean has an empty name.
            if (phones instanceof List && !TextUtils.isEmpty(contactsBean.getName())) {
                for (String phoneNumber : (List<String>) phones) {
                    try {
                        String fullMobile = phoneNumber;
                        //将电话中其他符号过滤掉
                        fullMobile = fullMobile.replaceAll("\\+86", "");
                        fullMobile = fullMobile.replaceAll("-", "");
                        fullMobile = fullMobile.replaceAll(" ", "");
                        String mobile = "";
                        if (fullMobile.startsWith("86")) {
                            mobile = fullMobile.substring(2, fullMobile.length());
                        } else {
                            mobile = fullMobile;
                        }
                        if (RegexUtils.isMobileSimple(mobile)) {
                            // Each accepted number gets its own clone, so a contact with two valid
                            // mobiles yields two entries.
                            MyContacts contacts = (MyContacts) contactsBean.clone();
                            contacts.setMobile(mobile);
                            list.add(contacts);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return list;
    }

}
