/*
 * Base Activity that requests storage and camera permissions at runtime on API 23 and later.
 * checkStoragePermissions and checkMultiplePermissions gather the missing permissions through
 * addPermission and request them with different request codes. onRequestPermissionsResult matches
 * the code and merges the results into a map pre-filled with granted values for the two storage
 * permissions. If the storage permission that branch checks is denied, it shows a toast and
 * finishes the activity. Subclasses can call a check method and inherit this handling; other
 * request codes go to the platform implementation.
 */
package com.galrinor.voicetranslate.alllanguage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseActivity extends Activity
{
    /**
     * Request codes link each request to its branch below; REQ_CODE_CAMERA_PERMISSION has no
     * branch here, so a result with that code reaches super.
     */
    final static int REQ_CODE_STORAGE_PERMISSION = 121;
    final static int REQ_CODE_CAMERA_PERMISSION = 122;
    final static int REQ_CODE_MULTIPLE_PERMISSION = 123;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
    }

    @Override
    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        if(requestCode == REQ_CODE_STORAGE_PERMISSION)
        {
            int i=0;
            // Pre-filling both storage permissions as GRANTED makes any permission absent from the
            // result arrays count as granted. For example, if only READ was requested, WRITE stays
            // GRANTED and the check below passes; an empty result from an interrupted request
            // passes too.
            Map<String, Integer> perm = new HashMap<String, Integer>();
            perm.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perm.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            // The arrays are parallel: grantResults[i] is the outcome for permissions[i], and
            // later entries overwrite the defaults.
            while(i<permissions.length)
            {
                perm.put(permissions[i],grantResults[i]);
                i++;
            }

            // Only the WRITE result decides this branch.
            if(perm.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED)
            {
                // If user has granted the permission
            }

            else
            {
                Toast.makeText(getApplicationContext(),
                        "My App cannot run without Storage Permissions.\n" +
                                "Relaunch My App or allow permissions in Applications Settings",
                        Toast.LENGTH_LONG).show();
                // finish closes only this activity, after the toast has been queued.
                finish();
            }
        }
        else if(requestCode == REQ_CODE_MULTIPLE_PERMISSION)
        {
            int i=0;
            Map<String, Integer> perm = new HashMap<String, Integer>();
            perm.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perm.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            // Same merge as the storage branch; a camera result is also stored in the map.
            while(i<permissions.length)
            {
                perm.put(permissions[i],grantResults[i]);
                i++;
            }

            // This branch decides on READ alone; a denied camera result does not close the
            // activity.
            if(perm.get(Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED)
            {
                // If user has granted the permission

            }
            else
            {
                Toast.makeText(getApplicationContext(),
                        "My App cannot run without Storage Permissions.\n" +
                                "Relaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                finish();
            }
        }
        else
        {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @SuppressLint("WrongConstant")
    public boolean addPermission(List<String> permissionsList, String permission)
    {
        // Below API 23 it adds nothing and returns true. Otherwise a permission that is not
        // granted is always appended to permissionsList. It returns false only when the system
        // would not show a rationale, such as before the first request or after the user chose not
        // to be asked again.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
            {
                permissionsList.add(permission);

                if (!shouldShowRequestPermissionRationale(permission))
                    return false;
            }
        }
        return true;
    }

    public void checkMultiplePermissions()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            ArrayList<String> permissionsNeeded = new ArrayList<String>();
            final ArrayList<String> permissionsList = new ArrayList<String>();

            // Each addPermission call has to run on its own, because each one may append to
            // permissionsList as well as return a flag.
            if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                permissionsNeeded.add("Write Storage");
            if (!addPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE))
                permissionsNeeded.add("Read Storage");
            if (!addPermission(permissionsList, Manifest.permission.CAMERA))
                permissionsNeeded.add("Camera");

            // Both inner branches send the full list of missing permissions with the same code, so
            // a request goes out whenever at least one is missing and none when all are granted.
            if (permissionsList.size() > 0)
            {
                if (permissionsNeeded.size() > 0)
                {
                    requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQ_CODE_MULTIPLE_PERMISSION);
                    return;
                }
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQ_CODE_MULTIPLE_PERMISSION);
                return;
            }
        }
    }

    public void checkStoragePermissions()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            ArrayList<String> permissionsNeeded = new ArrayList<String>();
            final ArrayList<String> permissionsList = new ArrayList<String>();

            // Same pattern as checkMultiplePermissions but with storage only and the storage
            // request code, so the result reaches the WRITE-checking branch.
            if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                permissionsNeeded.add("Write Storage");
            if (!addPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE))
                permissionsNeeded.add("Read Storage");

            if (permissionsList.size() > 0)
            {
                if (permissionsNeeded.size() > 0)
                {
                    requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQ_CODE_STORAGE_PERMISSION);
                    return;
                }
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQ_CODE_STORAGE_PERMISSION);
                return;
            }
        }
    }
}
