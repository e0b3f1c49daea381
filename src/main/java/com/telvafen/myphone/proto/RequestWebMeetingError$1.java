package com.telvafen.myphone.proto;

import v.c_2;

/* synthetic */ class RequestWebMeetingError$1 { public static final  int[] fieldOrdinals; static { fieldOrdinals = new int [c_2.b(7).length]; try { fieldOrdinals[3] = 1; } catch (NoSuchFieldError e) {  } try { fieldOrdinals[4] = 2; } catch (NoSuchFieldError e) {  } try { fieldOrdinals[2] = 3; } catch (NoSuchFieldError e) {  } try { fieldOrdinals[5] = 4; } catch (NoSuchFieldError e) {  } try { fieldOrdinals[6] = 5; } catch (NoSuchFieldError e) {  } try { fieldOrdinals[0] = 6; } catch (NoSuchFieldError e) {  } try { fieldOrdinals[1] = 7; } catch (NoSuchFieldError e) {   }}};
