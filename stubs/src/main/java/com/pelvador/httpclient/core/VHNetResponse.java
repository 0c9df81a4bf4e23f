// Stand-in for the live SDK's VHNetResponse (com.pelvador.httpclient.core): the outcome of a plain http request.
package com.pelvador.httpclient.core;

/** Response code, body text (for 200) and error message (when the request failed); made with Builder. */
public final class VHNetResponse {
  private final int responseCode;
  private final String result;
  private final String errorMessage;

  private VHNetResponse(Builder builder) {
    responseCode = builder.responseCode;
    result = builder.result;
    errorMessage = builder.errorMessage;
  }

  public int getResponseCode() {
    return responseCode;
  }

  public String getResult() {
    return result;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  /** Collects the parts; the code stays -1 when the server never answered. */
  public static final class Builder {
    private int responseCode = -1;
    private String result;
    private String errorMessage;

    public Builder setResponseCode(int responseCode) {
      this.responseCode = responseCode;
      return this;
    }

    public Builder setResult(String result) {
      this.result = result;
      return this;
    }

    public Builder setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
      return this;
    }

    public VHNetResponse build() {
      return new VHNetResponse(this);
    }
  }
}
