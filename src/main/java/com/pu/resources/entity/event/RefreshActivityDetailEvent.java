/*
 * Empty marker event; its type alone is the signal, with no data.
 */
package com.pu.resources.entity.event;

public class RefreshActivityDetailEvent {
}
