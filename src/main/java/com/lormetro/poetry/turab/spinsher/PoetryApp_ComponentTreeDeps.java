/*
 * Empty final class with no members, state or behavior of its own.
 */
package com.lormetro.poetry.turab.spinsher;

public final class PoetryApp_ComponentTreeDeps {
}
