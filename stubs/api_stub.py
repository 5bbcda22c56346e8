"""Stand-in for the payment API server (not the real API), for the tests and the example: one merchant in memory.

Usage: python3 stubs/api_stub.py PORT CLIENT_ID API_KEY CHECKSUM_KEY (on 127.0.0.1). A GET of a checkoutUrl pays it.
"""
import hashlib, hmac, json, re, sys, threading, time, uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

PORT, CLIENT_ID, API_KEY, CHECKSUM_KEY = int(sys.argv[1]), sys.argv[2], sys.argv[3], sys.argv[4]
ACCOUNT = {"accountNumber": "0001234567", "accountName": "STUB MERCHANT", "name": "Stub Shop", "shortName": "STUB"}
LOCK = threading.Lock()
links, payouts, payouts_by_key, balance = [], [], {}, [1_000_000_000]


class Refused(Exception):
    pass


def now():
    return time.strftime("%Y-%m-%dT%H:%M:%S")


def find(items, item_id, what="Payment link", key="id"):
    for item in items:
        if item_id in (item[key], str(item.get("orderCode"))):
            return item
    raise Refused("404", what + " not found")


def pending(link_id):
    link = find(links, link_id)
    if link["status"] != "PENDING":
        raise Refused("409", "Payment link is " + link["status"])
    return link


def create_link(body):
    text = "&".join(f"{k}={'' if body.get(k) is None else body[k]}"
                    for k in ("amount", "cancelUrl", "description", "orderCode", "returnUrl"))
    if hmac.new(CHECKSUM_KEY.encode(), text.encode(), hashlib.sha256).hexdigest() != body.get("signature"):
        raise Refused("400", "Invalid signature")
    if any(link["orderCode"] == body["orderCode"] for link in links):
        raise Refused("409", "Order code already exists")
    link = {"id": uuid.uuid4().hex, "orderCode": body["orderCode"], "amount": body["amount"], "amountPaid": 0,
            "description": body["description"], "status": "PENDING", "createdAt": now(), "transactions": [],
            "invoices": []}
    links.append(link)
    return dict(link, paymentLinkId=link["id"], checkoutUrl=f"http://127.0.0.1:{PORT}/checkout/{link['id']}")


def pay(link_id):
    link, n = pending(link_id), sum(len(link["invoices"]) for link in links) + 1
    link.update(status="PAID", amountPaid=link["amount"])
    link["transactions"].append({"reference": f"FT{n:08d}", "amount": link["amount"], "description": link["description"],
                                 "accountNumber": ACCOUNT["accountNumber"], "transactionDateTime": now()})
    link["invoices"].append({"invoiceId": str(n), "invoiceNumber": f"INV{n:06d}", "issuedTimestamp": int(time.time())})
    return f"Paid {link['amount']}"


def download(link_id, invoice_id):
    link = find(links, link_id)
    invoice = find(link["invoices"], invoice_id, "Invoice", "invoiceId")
    return (f"Invoice {invoice['invoiceNumber']}\nOrder {link['orderCode']}: {link['description']}\n"
            f"Amount {link['amountPaid']}\nIssued {invoice['issuedTimestamp']}\n").encode(), invoice["invoiceNumber"]


def cancel_link(link_id, body):
    link = pending(link_id)
    link.update(status="CANCELLED", canceledAt=now(), cancellationReason=body.get("cancellationReason"))
    return link


def amount_of(body):
    return sum(item["amount"] for item in body["payouts"]) if "payouts" in body else body["amount"]


def create_payout(body, key):
    if key not in payouts_by_key:  # a known key: its payout, no second debit
        balance[0] -= amount_of(body)
        payouts_by_key[key] = {"id": uuid.uuid4().hex, "referenceId": body["referenceId"], "amount": amount_of(body),
                               "approvalState": "APPROVED", "createdAt": now()}
        payouts.append(payouts_by_key[key])
    return payouts_by_key[key]


def list_payouts(query):
    limit, offset = int(query.get("limit", [""])[0] or 10), int(query.get("offset", [""])[0] or 0)
    page = payouts[offset:offset + limit]
    return {"payouts": page, "pagination": {"limit": limit, "offset": offset, "total": len(payouts),
                                            "count": len(page), "hasMore": offset + len(page) < len(payouts)}}


def confirm_webhook(body):
    if not re.fullmatch(r"https?://\S+", body.get("webhookUrl") or ""):
        raise Refused("400", "Webhook URL must be http(s)")
    return dict(ACCOUNT, webhookUrl=body["webhookUrl"])


ROUTES = {  # "METHOD path": a handler of the request and the path's groups
    "POST /v2/payment-requests": lambda r: create_link(r.body),
    "GET /v2/payment-requests/([^/]+)": lambda r, i: find(links, i),
    "POST /v2/payment-requests/([^/]+)/cancel": lambda r, i: cancel_link(i, r.body),
    "GET /v2/payment-requests/([^/]+)/invoices": lambda r, i: {"invoices": find(links, i)["invoices"]},
    "GET /v2/payment-requests/([^/]+)/invoices/([^/]+)/download": lambda r, i, j: download(i, j),
    "POST /v1/payouts(?:/batch)?": lambda r: create_payout(r.body, r.headers["x-idempotency-key"]),
    "POST /v1/payouts/estimate-credit": lambda r: {"estimateCredit": amount_of(r.body)},
    "GET /v1/payouts": lambda r: list_payouts(r.query),
    "GET /v1/payouts/([^/]+)": lambda r, i: find(payouts, i, "Payout"),
    "GET /v1/payouts-account/balance": lambda r: dict(ACCOUNT, currency="VND", balance=balance[0]),
    "POST /confirm-webhook": lambda r: confirm_webhook(r.body),
}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"  # as the client expects

    def answer(self):
        url = urlparse(self.path)
        self.body = json.loads(self.rfile.read(int(self.headers["Content-Length"] or 0)) or b"{}")
        self.query, route = parse_qs(url.query), self.command + " " + url.path
        code, desc, data = "00", "success", None
        try:
            with LOCK:
                if route.startswith("GET /checkout/"):
                    return self.send(200, "text/plain", pay(url.path[10:]).encode())
                if self.headers["x-client-id"] != CLIENT_ID or self.headers["x-api-key"] != API_KEY:
                    raise Refused("401", "Invalid client id or API key")
                for pattern, handle in ROUTES.items():
                    match = re.fullmatch(pattern, route)
                    if match:
                        data = handle(self, *match.groups())
                        break
                else:
                    raise Refused("404", "No route " + route)
        except Refused as refused:
            code, desc = refused.args
        if isinstance(data, tuple):  # a file and its name
            return self.send(200, "text/plain", data[0], f'attachment; filename="{data[1]}.txt"')
        self.send(int(code) or 200, "application/json", json.dumps({"code": code, "desc": desc, "data": data}).encode())

    do_GET = do_POST = answer

    def send(self, status, content_type, data, disposition=None):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        if disposition:
            self.send_header("Content-Disposition", disposition)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


server = ThreadingHTTPServer(("127.0.0.1", PORT), Handler)
print(f"Listening on http://127.0.0.1:{PORT}", flush=True)
server.serve_forever()
