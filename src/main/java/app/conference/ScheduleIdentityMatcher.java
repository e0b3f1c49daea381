/*
 * Matches values against one fixed schedule identity. As a Function, kind 0 tests whether this
 * user's extension number has the identity's pin, and any other kind finds the conference in a
 * list that has this identity. As a Predicate, it tests plain identity equality.
 */
package app.conference;

import app.locator.ServiceLocator;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.sipphone.conference.ScheduleIdentity;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleIdentityMatcher implements Function, Predicate {
   public final int kind;
   public final ScheduleIdentity identity;

   public ScheduleIdentityMatcher(ScheduleIdentity identity, int kind) {
      this.kind = kind;
      this.identity = identity;
   }

   @Override
   public Object apply(Object o) {
      switch (kind) {
         case 0: {
            MyExtensionInfo myInfo = (MyExtensionInfo) o;
            Intrinsics.checkNotNullParameter(myInfo, "myInfo");
            String pin = identity.getPin();
            String number = myInfo.getNumber();
            Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
            // Pin comparison goes through isSamePin rather than String equality.
            return ServiceLocator.isSamePin(pin, number);
         }
         default: {
            List conferencesList = (List) o;
            Intrinsics.checkNotNullParameter(conferencesList, "conferencesList");
            // A linear scan that stops at the first match, so with duplicate identities the
            // earliest conference wins.
            Iterator iterator = ((Iterable) conferencesList).iterator();
            Object match = null;
            while (iterator.hasNext()) {
               Object next = iterator.next();
               if (Intrinsics.areEqual(((ScheduledConference) next).scheduleIdentity, identity)) {
                  match = next;
                  break;
               }
            }
            // If nothing matches, the result is an empty Optional, including for an empty list.
            return Optional.ofNullable(match);
         }
      }
   }

   @Override
   public boolean test(Object o) {
      ScheduleIdentity other = (ScheduleIdentity) o;
      Intrinsics.checkNotNullParameter(other, "it");
      // Uses the candidate's equals method, with the stored identity as the argument.
      return other.equals(identity);
   }
}
