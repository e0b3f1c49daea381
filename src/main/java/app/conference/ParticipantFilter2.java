/*
 * Applies a predicate to communication entries, with the behaviour chosen by mode. Mode 0 passes
 * one CommunicationInfo straight to the wrapped predicate. Any other mode takes a
 * SelectedParticipant's selectedEntries through te.p_2 helpers, using a mode-0 copy of this filter
 * and ScheduleParticipantMapper.infoValueThird.
 */
package app.conference;

import com.telvafen.sipphone.contacts.CommunicationInfo;

import app.contacts.SelectedParticipant;

   public final class ParticipantFilter2
   extends le.i
   implements ke.l_2 {
     public final int mode;
     public final le.i delegate;

/**
 * Both switch branches store the same predicate; the switch expression also assigns mode.
 */
public ParticipantFilter2(int mode, ke.l_2 predicate) { super(1); switch (this.mode = mode)
   {default: delegate = (le.i) predicate; return;
     case 1: delegate = (le.i) predicate; return; } }

     @Override
     public final Object b(Object value) {
       switch (this.mode) {
         default:
           le.h_2.e((SelectedParticipant) value, "sp");
           // The nested mode-0 copy shares this delegate, so each entry is checked by the same
           // predicate.
           return te.p_2.W(
                 te.p_2.Q(
                         yd.m_2.U((Iterable) ((SelectedParticipant) value).selectedEntries), new ParticipantFilter2(0, (ke.l_2) delegate)), ScheduleParticipantMapper.infoValueThird);
         case 0:
           le.h_2.e((CommunicationInfo) value, "it");
           return ((ke.l_2) this.delegate).b(value); }
     }

   }
