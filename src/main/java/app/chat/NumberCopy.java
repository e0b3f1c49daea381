/*
 * Holds a phone number as a CallQuery value. Equality and the hash depend only on that number, and
 * toString renders it as Copy(number=...).
 */
package app.chat;

import app.strings.StringUtils;
import le.h_2;

public final class NumberCopy implements CallQuery {

   public final String number;

   public NumberCopy(String number) {
      // A null number is rejected here, so hashCode always has a string to hash.
      h_2.e(number, "number");
      this.number = number;
   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof NumberCopy)) {
         return false;
      } else {
         NumberCopy other = (NumberCopy)obj;
         return h_2.a(this.number, other.number);
      }
   }

   @Override
   public int hashCode() {
      return this.number.hashCode();
   }

   @Override
   public String toString() {
      String result = StringUtils.appendStringAndString((new StringBuilder("Copy(number=")), this.number, ")");
      return result;
   }
}
