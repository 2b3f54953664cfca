package com.welnovik.drabetor_vender.Utils;

/** The event logger under the name some screens use. */
public class EventLogger extends AppLogger {
}
