/*
 * Trims a directory down to a file cap. Files matching a filter are listed, sorted with
 * ReportStore.FILE_ORDER and deleted from the front of that order until at most the cap remain.
 * The method returns how many are left.
 */
package app.logging;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

import crashreport.store.ReportStore;
import crashreport.store.StoreOption;
import ordering.FileOrder;

public abstract class CacheFileCleaner {

   public static final StoreOption POOL = new StoreOption(4);

   // Deletes files in sorted order until at most maxFiles remain
   public static int trimOldFiles(File directory, FilenameFilter filter, int maxFiles) {
       FileOrder order = ReportStore.FILE_ORDER;
       File[] files = directory.listFiles(filter);
       int remaining;
       // File.listFiles returns null when the path is not a readable directory, so that case
       // reports 0 remaining and deletes nothing.
       if(files == null) {
           remaining = 0;
       } else {
           int count = files.length;
           Arrays.sort(files, order);

           // For example, with 7 matching files and maxFiles 5, the first two in sort order are
           // deleted and 5 is returned; with maxFiles 0, every file gets a delete call.
           for(File file : files) {
               if(count <= maxFiles) {
                   break;
               }

               file.delete();
               --count;
           }

           remaining = count;
       }

       return remaining;
   }
}
