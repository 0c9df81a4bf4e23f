// Stand-in for the AGConnect crash-symbol library's SymbolCLIArgs (com.huawei.agconnect.crash.symbol.lib): the symbol tool's arguments.
package com.huawei.agconnect.crash.symbol.lib;

/** The input path (a file or folder of native libraries) and the output folder. */
public class SymbolCLIArgs {
  private final String input;
  private final String output;

  public SymbolCLIArgs(String input, String output) {
    this.input = input;
    this.output = output;
  }

  public String getInput() {
    return input;
  }

  public String getOutput() {
    return output;
  }
}
