package com.brivarex.fintechapp.appplugin;

public final class R {
  private R() {
  }
}
