/*
 * A FileProvider whose shared paths come from the R.xml.provider_paths resource passed to its
 * superclass.
 */
package com.telvafen.sipphone.util;

import androidx.core.content.FileProvider;

import com.telvafen.sipphone.hms.R;

public final class GenericFileProvider extends FileProvider {
   public GenericFileProvider() {
      super(R.xml.provider_paths);
   }
}
