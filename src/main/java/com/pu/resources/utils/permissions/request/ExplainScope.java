package com.pu.resources.utils.permissions.request;

/**
 * Handed to the explain callback together with the permissions the user denied but may still be
 * asked for again.
 */
public class ExplainScope {
    ExplainScope() {
    }
}
