/*
 * Empty marker interface with no members, so implementers add nothing.
 */
package app.module.base

interface ModuleMarker
