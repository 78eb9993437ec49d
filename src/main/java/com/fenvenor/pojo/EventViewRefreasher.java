/*
 * Empty event type; it carries no data, so subscribers act only on its arrival.
 */
package com.fenvenor.pojo;

public class EventViewRefreasher {
}
